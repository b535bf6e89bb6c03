/*
 * Generic envelope for API responses: Gson binds the JSON keys Message, Success and Data to the
 * message text, the success flag and a payload of type T, and plain getters and setters expose
 * each one.
 */
package com.lanvenor.data.entities;

import com.google.gson.annotations.SerializedName;

public final class GenericResponse<T> {
    /**
     * Starts as an empty string rather than null, and keeps that value until deserialization or
     * the setter assigns another.
     */
    @SerializedName("Message")
    private String resultMessage = "";
    @SerializedName("Success")
    private boolean resultStatus;
    @SerializedName("Data")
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
