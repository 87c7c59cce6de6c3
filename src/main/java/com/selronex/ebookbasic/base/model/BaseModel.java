/*
 * Empty base type for data models; it declares no fields or behavior.
 */
package com.selronex.ebookbasic.base.model;

public class BaseModel {
}
