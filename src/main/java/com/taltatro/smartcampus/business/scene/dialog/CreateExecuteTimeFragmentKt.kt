package com.taltatro.smartcampus.business.scene.dialog
