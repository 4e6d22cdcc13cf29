/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.vellarix.common.bean;

public class UserBean {
}
