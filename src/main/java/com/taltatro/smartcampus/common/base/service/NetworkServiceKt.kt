package com.taltatro.smartcampus.common.base.service
