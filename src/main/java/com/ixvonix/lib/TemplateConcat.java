package com.ixvonix.lib;

/** A string template of a number and a text between three literal parts. */
public final class TemplateConcat {

   public static String concat(String part1, int value, String part2, String text, String part3) {
      return part1 + value + part2 + text + part3;
   }
}
