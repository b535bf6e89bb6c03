package com.lanvenor.data.entities;

import app.core.NamedAlias;

/**
 * Wrapper whose aliases bind the fields to the payload keys Message, Success and Data.
 */
public final class GenericResponse<T> {
    @NamedAlias("Message")
    private String resultMessage = "";
    @NamedAlias("Success")
    private boolean resultStatus;
    @NamedAlias("Data")
    private T resultObject;

    public final String getResultMessage() {
        return resultMessage;
    }

    public final T getResultObject() {
        return resultObject;
    }

    public final boolean getResultStatus() {
        return resultStatus;
    }

    public final void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public final void setResultObject(T resultObject) {
        this.resultObject = resultObject;
    }

    public final void setResultStatus(boolean resultStatus) {
        this.resultStatus = resultStatus;
    }
}
