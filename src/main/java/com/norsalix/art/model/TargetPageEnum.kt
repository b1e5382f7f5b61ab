/*
 * Values 1 to 3 match the targetPage numbers in the default "task_list" config.
 */
package com.norsalix.art.model

/** The page a daily task sends the user to (TaskListConfig.Task.targetPage). */
enum class TargetPageEnum(val value: Int) {
    TARGET_PAGE_LIBRARY(1),
    TARGET_PAGE_DAILY(2),
    TARGET_PAGE_RECOMMEND(3)
}
