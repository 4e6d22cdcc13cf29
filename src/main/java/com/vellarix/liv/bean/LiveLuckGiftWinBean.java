/*
 * Declares an empty class with no fields or methods.
 */
package com.vellarix.liv.bean;

public class LiveLuckGiftWinBean {
}
