/*
 * Wraps a list of commands, one per device, in a single object.
 */
package com.taltatro.smartcampus.remote.data

data class DeviceControlCommands(
    val deviceCommands: List<Command>
) {
    /**
     * Pairs a device id and identifier with its open status.
     */
    data class Command(
        val deviceId: String,
        val identifier: String,
        val openStatus: Int
    )
}
