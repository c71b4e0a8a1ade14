package cn.domob.android.cache;

/**
 * Provide details about identifying a request for the resources downloading.
 */
final class ResourceRequest {
    /**
     * Fixed when a download is queued. A null listenerClass means no listener is notified for this
     * download.
     */
    final ResourceCache cache;
    private Class listenerClass;
    private String groupId;
    private String resourceId;

    public ResourceRequest(ResourceCache cache, Class listenerClass,
                           String groupId, String resourceId) {

        this.cache = cache;
        this.listenerClass = listenerClass;
        this.groupId = groupId;
        this.resourceId = resourceId;
    }

    /**
     * @return The class of the listener
     */
    public final Class getListenerClass() {
        return listenerClass;
    }

    /**
     * Get the ID of the resource group
     */
    public final String getGroupId() {
        return groupId;
    }

    /**
     * Get the ID of the downloaded resource
     */
    public final String getResourceId() {
        return resourceId;
    }
}
