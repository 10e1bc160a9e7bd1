package com.taltatro.tools.knife.core

import android.app.Application
import android.content.res.XmlResourceParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The FileProvider's paths, which the update install and the camera rest on, keep knife.core's fixed id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilePathsResourceTest {

    @Test
    fun knifeCoreFilePathsIdResolvesToPaths() {
        val resources = RuntimeEnvironment.getApplication().resources
        assertEquals("knife_core_file_paths", resources.getResourceEntryName(R.xml.knife_core_file_paths))
        val parser = resources.getXml(R.xml.knife_core_file_paths)
        while (parser.next() != XmlResourceParser.START_TAG) Unit
        assertEquals("paths", parser.name)
    }
}
