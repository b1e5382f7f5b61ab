package com.norsalix.art.activity

/** The developer screen's model: created with its screen, it holds nothing. */
class DeveloperViewModel(activity: DeveloperActivity)
