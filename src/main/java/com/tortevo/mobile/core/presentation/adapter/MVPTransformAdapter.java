package com.tortevo.mobile.core.presentation.adapter;

import java.util.List;

/** A list adapter that turns one domain object D into its list of rows. */
public abstract class MVPTransformAdapter<D> extends MVPAdapter3<Object> {
    protected D domainData;

    protected abstract List<Object> transformData(D data);

    public D getDataToDisplay() {
        return domainData;
    }

    public void setDataToDisplay(D data) {
        domainData = data;
        setData(transformData(data));
    }
}
