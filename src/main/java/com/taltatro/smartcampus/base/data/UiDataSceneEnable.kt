/*
 * Pairs a scene id with an enabled flag as one immutable value.
 */
package com.taltatro.smartcampus.base.data

data class UiDataSceneEnable(val sceneId:String,val enable:Boolean)
