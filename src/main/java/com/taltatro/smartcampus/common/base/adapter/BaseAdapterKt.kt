package com.taltatro.smartcampus.common.base.adapter
