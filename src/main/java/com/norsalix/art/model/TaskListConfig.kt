package com.norsalix.art.model

/** The daily task list from remote config ("task_list"). */
class TaskListConfig(val tasks: List<Task>?) {

    /** One task; targetPage names the page it sends the user to. */
    class Task(val id: String?, val targetPage: Int)
}
