/*
 * Carries one private boolean, registerStatus, which defaults to false.
 */
package com.example.loginlibrary.bean;

public class CodeBean {
    private boolean registerStatus;
}
