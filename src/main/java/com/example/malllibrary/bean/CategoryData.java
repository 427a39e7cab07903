/*
 * Gson list response whose items are CategoryBean; adds nothing to ListData.
 */
package com.example.malllibrary.bean;

import com.example.base.bean.ListData;
import com.example.base.data.CategoryBean;

public class CategoryData extends ListData<CategoryBean> {

}
