package com.example.base.bean;

/**
 * Page text from /api/app/page/v1: a title and its HTML content.
 */
public class PageTextBean {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
