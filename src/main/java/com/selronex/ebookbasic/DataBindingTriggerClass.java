package com.selronex.ebookbasic;

/**
 * This class is a trigger for Data binding.
 */
public class DataBindingTriggerClass {
}
