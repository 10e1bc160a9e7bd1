/*
 * Keeps a remote and a local repository as private fields but adds no methods beyond BaseDomain.
 */
package com.taltatro.smartcampus.domain

import com.taltatro.smartcampus.common.base.BaseDomain
import com.taltatro.smartcampus.common.repository.LocalRepository
import com.taltatro.smartcampus.common.repository.RemoteRepository

class MainDomain constructor(private val remoteRepository: RemoteRepository, private val localRepository: LocalRepository) : BaseDomain()
