/*
 * Empty class with no members; it does not extend JLForeskinBase.
 */
package com.obvalia.zhinengjianli.Tab.Template.Cover;

public class JLForeskin_0 {
}
