/*
 * Empty class that exists only to carry the @BindingBuildInfo annotation.
 */
package com.example.peiwan;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
