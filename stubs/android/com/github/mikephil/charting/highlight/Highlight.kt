// Stand-in for MPAndroidChart (not served by Maven Central): the highlighted value, as its x, its y and its data set's index.
package com.github.mikephil.charting.highlight

class Highlight(val x: Float, val y: Float, val dataSetIndex: Int)
