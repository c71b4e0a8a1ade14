package cn.domob.android.cache;

/**
 * Provide basic info about the resources that will be downloaded.
 */
public class ResourceInfo {
    /**
     * Plain data holder filled from the resource table. resourceId stays null until set, and
     * downloadStatus stays -1 until setDownloadStatus is called.
     */
    protected static final int DEFAULT_COUNT = 0;
    protected static final int DEFAULT_INDEX = 0;
    protected static final long DEFAULT_LONG = 0l;
    /**
     * Marks a resource with no downloaded file. ResourceCache.init compares paths against the
     * literal "empty", so changing this value alone makes init delete that path.
     */
    protected static final String EMPTY_PATH = "empty";
    private String groupId = "";
    public String resourceId;
    private int type = DEFAULT_INDEX;
    private String url = "";
    private String localPath = EMPTY_PATH;
    private int downloadStatus = -1;
    private int width = DEFAULT_COUNT;
    private int height = DEFAULT_COUNT;
    private long size = DEFAULT_LONG;
    private long createTime = DEFAULT_LONG;
    /**
     * ResourceCache.init uses this value as the row key for resetting or deleting a resource.
     */
    private int priority;
    // Read and filled by the g.loader callbacks, which report a resource by these fields.
    public String requestId;
    public String resourceUrl;
    public String creativeId;

    public ResourceInfo(String resourceId, String resourceUrl, String requestId, String appId,
                        String creativeId) {
        this.resourceId = resourceId;
        this.resourceUrl = resourceUrl;
        this.requestId = requestId;
        this.creativeId = creativeId;
    }

    /**
     * Get the value of the priority for the resource.
     *
     * @return The int value for the priority
     */
    public int getPriority() {
        return priority;
    }

    /**
     * Set the value of the priority for the current resource
     *
     * @param priority Represent the priority of the resource
     */
    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * Set the value of the size for the current resource
     *
     * @param size Represent the long value for a download resource
     */
    public void setSize(long size) {
        this.size = size;
    }

    /**
     * Set up the ID of a resource
     *
     * @param resourceID The ID of the current resource
     */
    public void setResourceId(String resourceID) {
        this.resourceId = resourceID;
    }

    /**
     * Get the value of the resource ID
     *
     * @return A String value of resource ID
     */
    public String getResourceId() {
        return resourceId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGroupId(String groupID) {
        this.groupId = groupID;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setDownloadStatus(int status) {
        this.downloadStatus = status;
    }

    /**
     * Get the type value
     *
     * @return The int value of the type
     */
    public int getType() {
        return type;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    /**
     * Set the value of the width for the current resource
     *
     * @param width Represent the width for a download resource
     */
    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Set the value of url for the current resource
     *
     * @param url Represent the url for a resource
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Set the value of the height for the current resource
     *
     * @param height Represent the height for a download resource
     */
    public void setHeight(int height) {
        this.height = height;
    }

    public String getUrl() {
        return url;
    }

    public String getLocalPath() {
        return localPath;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public long getSize() {
        return size;
    }


    public long getCreateTime() {
        return createTime;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }


    @Override
    public String toString() {
        // Priority is not included in the output.
        return "ResourceInfo [resourceID=" + resourceId
                + ", belongingGroupID=" + groupId + ", type="
                + type + ", url=" + url + ", localPath=" + localPath
                + ", downloadStatus=" + downloadStatus + ", width=" + width
                + ", height=" + height + ", size=" + size
                + ", createTime=" + createTime + "]";
    }

}
