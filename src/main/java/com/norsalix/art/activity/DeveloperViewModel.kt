package com.norsalix.art.activity

/** The developer screen's model; it holds the screen it serves. */
class DeveloperViewModel(val activity: DeveloperActivity)
