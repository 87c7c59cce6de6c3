package com.selronex.ebookbasic.viewmodel.item;

import android.content.Context;

import com.selronex.ebookbasic.base.vm.BaseViewModelAdapter;
import com.selronex.ebookbasic.model.Actor;

/**
 * Row view model for one actor of an audio chapter: picture and name.
 */
public class ItemActorVM extends BaseViewModelAdapter {

    private Actor actor;

    public ItemActorVM(Context self, Actor actor) {
        super(self);
        this.actor = actor;
    }

    public String getImage() {
        return actor.getImage();
    }

    public String getName() {
        return actor.getName();
    }

    @Override
    public void setData(Object data) {
        // The row's view model is reused for another actor, and notifyChange refreshes both image
        // and name. data must be an Actor.
        this.actor = (Actor) data;
        notifyChange();
    }
}
