// Stand-in for the maker's analytics library (com.galnevel.impressions, not served): one tracked
// event, only logged as JSON by LibraryAPICallSingleton.
package com.galnevel.impressions;

public class SingleItemTrackRequest {
    private String pageName;
    private String controllerName;
    private String controlType;
    private String eventType;
    private String eventName;
    private Content content;
    private String appVersion;

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setControllerName(String controllerName) {
        this.controllerName = controllerName;
    }

    public void setControlType(String controlType) {
        this.controlType = controlType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
