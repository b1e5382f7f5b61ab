package com.ixvonix.lib;

/** A task of the daily task list. */
public class TaskItem {
}
