/*
 * Chapter details model that adds no fields or methods to BaseModel.
 */
package com.selronex.ebookbasic.model;

import com.selronex.ebookbasic.base.model.BaseModel;

public class DetailsChapter extends BaseModel {
}
