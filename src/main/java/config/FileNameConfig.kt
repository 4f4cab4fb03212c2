/*
 * Holds a single compile-time constant with the name of the app's ad event log file.
 */
package config

/** Names of the files the app writes. */
object FileNameConfig {
    const val LOG_FILE_NAME = "ad_event_log.txt"
}
