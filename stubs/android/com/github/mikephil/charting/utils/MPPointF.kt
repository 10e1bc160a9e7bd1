// Stand-in for MPAndroidChart (not served by Maven Central): a point or offset in pixels.
package com.github.mikephil.charting.utils

class MPPointF(val x: Float, val y: Float)
