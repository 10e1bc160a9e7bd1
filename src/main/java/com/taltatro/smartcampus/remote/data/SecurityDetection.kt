/*
 * Names a mutable list of SecurityDetectionItem entries as its own type.
 */
package com.taltatro.smartcampus.remote.data

class SecurityDetection :
    ArrayList<SecurityDetectionItem>()
