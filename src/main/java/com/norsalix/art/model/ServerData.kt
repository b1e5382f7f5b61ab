package com.norsalix.art.model

/** What the server reports: its clock, in seconds. */
class ServerData(val timestamp: Long? = null)
