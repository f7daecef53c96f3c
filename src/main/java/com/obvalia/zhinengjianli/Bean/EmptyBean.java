/*
 * Declares a final class with no fields or methods, so its instances carry no data.
 */
package com.obvalia.zhinengjianli.Bean;

public final class EmptyBean {
}
