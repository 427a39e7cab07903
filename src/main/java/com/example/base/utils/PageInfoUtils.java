/*
 * Holds paging state for list requests: a mutable page number starting at 1 and a fixed page size
 * clamped to 1–100. Callers advance with next and restart with reset. The values can be read as
 * strings for request parameters or as ints for calculations.
 */
package com.example.base.utils;

import androidx.annotation.NonNull;

/**
 * 分页参数 bean，记录当前页码和每页条数
 */

public class PageInfoUtils {
    private int page;
    private final int size;

    // 默认值常量，若是需要修改时，可以考虑不直接提供给构造方法使用，自行再包装一遍；
    private static final int DEFAULT_PAGE = 1;
    private static final int DEFAULT_SIZE = 20;

    // 上下限处理，防止传入过大或过小的参数
    private static final int MIN_SIZE = 1;
    private static final int MAX_SIZE = 100;

    public PageInfoUtils() {
        this(DEFAULT_PAGE, DEFAULT_SIZE);
    }
    public PageInfoUtils(int size) {
        this(DEFAULT_PAGE, size);
    }
    public PageInfoUtils(int page, int size) {
        // The page is floored at 1 but has no upper bound. For example, (0, 500) becomes page 1,
        // size 100, and (3, 0) becomes page 3, size 1.
        this.page = Math.max(MIN_SIZE, page);
        this.size = clamp(size, MIN_SIZE, MAX_SIZE);
    }
    // 工具方法，将值限制在最小值与最大值之间
    private int clamp(int val, int min, int max) {
        return Math.min(Math.max(val, min), max);
    }



    public void reset() {
        // size is final, so reset only returns the page to 1.
        this.page = DEFAULT_PAGE;
    }

    public void next() {
        // There is no upper limit here; the caller decides when the last page has been reached.
        this.page++;
    }

    public void setPage(int page) {
        this.page = Math.max(MIN_SIZE, page);
    }

    /**
     * 获取 String 类型的 page和size，通常用于网络通信的参数赋值；
     */
    public String getPage() {
        return String.valueOf(this.page);
    }
    public String getSize() {
        return String.valueOf(this.size);
    }

    /**
     * 获取 int 类型的 page和size，通常用于内部逻辑的判断或者自定义计算；
     */
    public int getPageNum() {
        return this.page;
    }
    public int getSizeNum() {
        return this.size;
    }

    public boolean isFirstPage() {
        // True after construction with the default page, after reset, or after setPage with any
        // value below 2.
        return this.page == DEFAULT_PAGE;
    }

    @NonNull
    @Override
    public String toString() {
        return "PageInfoUtils{" +
                "page=" + this.page +
                ", size=" + this.size +
                "}";
    }

    @Override
    public boolean equals(Object obj) {
        // 自引用 return true【指向相同的内存】；
        if (this == obj) return true;
        // 空值 或不同的所属class类，直接return false；
        if (obj == null || getClass() != obj.getClass()) return false;

        PageInfoUtils that = (PageInfoUtils) obj;
        // Equality and hashCode both depend on the mutable page, so an instance kept in a
        // hash-based collection must not be advanced.
        return page == that.page &&
                size == that.size;
    }
    @Override
    public int hashCode() {
        // For example, page 2 with size 20 hashes to 31*2+20 = 82.
        return 31 * page + size;
    }
}
