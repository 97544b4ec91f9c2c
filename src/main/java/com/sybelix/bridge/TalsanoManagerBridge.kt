/*
 * Single-method contract that fires an event identified by a string key.
 */
package com.sybelix.bridge

interface TalsanoManagerBridge {
    fun invokeEvent(eventKey: String)
}
