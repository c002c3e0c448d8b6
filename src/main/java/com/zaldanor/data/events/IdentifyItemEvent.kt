/*
 * Declares an empty event type whose class alone carries its meaning.
 */
package com.zaldanor.data.events

class IdentifyItemEvent
