/*
 * Mutable height and shrink flag for a layout.
 */
package com.zaldanor.base.entity

data class CmsShrinkLayoutState(var height: Int, var shrink: Boolean) {


    /**
     * Defaults to height 0 and not shrunk.
     */
    constructor() : this(0, false)
}
