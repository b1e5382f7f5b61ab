package com.ixvonix.lib;

/** A day of the daily task list. */
public class TaskDate {
}
