/*
 * Immutable value pairing an id with an optional schedule and a viewed number.
 */
package com.sybelix.product_stack

data class ProductInteraction(val id: Long, val schedule: String?, val viewed: Int)
