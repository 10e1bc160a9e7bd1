/*
 * Wraps several device commands into one list.
 */
package com.taltatro.smartcampus.remote.data

data class SendDeviceCommand2(
    val deviceCommands: List<Command>
) {
    /**
     * command is typed Any?, so it accepts any value type, null included.
     */
    data class Command(
        val command: Any?,
        val dataType: String,
        val deviceId: String,
        val identifier: String
    )
}
