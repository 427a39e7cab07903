/*
 * Holds a display string with an optional tag, a selection flag and a spare object, and can be
 * written with Java serialization.
 */
package com.example.base.bean;

import java.io.Serializable;

/**
 * Serialization succeeds only if tag and o hold Serializable objects or null; otherwise writing
 * throws NotSerializableException.
 */
public class StringBean implements Serializable {
    public String content;
    private Object tag;
    private boolean sel;

    private Object o;

    public StringBean(String content) {
        this.content = content;
    }

    public StringBean(String content, Object tag) {
        this.content = content;
        this.tag = tag;
    }

    /**
     * Maps a null content to "", unlike reading the public content field directly.
     */
    public String getContent() {
        return content == null ? "" : content;
    }

    public Object getO() {
        return o;
    }

    public Object getTag() {
        return tag;
    }

    public boolean isSel() {
        return sel;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setO(Object o) {
        this.o = o;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
