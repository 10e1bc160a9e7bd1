/*
 * Holds no state or methods. SingleModule provides one shared instance of it.
 */
package com.taltatro.smartcampus.common.repository

class LocalRepository {
}
