/*
 * Declares an empty class with no fields or methods.
 */
package com.fendevik.ouyu.bean;

public class PersonJoinGroupBean {

}
