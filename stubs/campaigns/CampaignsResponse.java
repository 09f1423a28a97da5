package campaigns;

/** Stand-in for Firebase In-App Messaging's FetchEligibleCampaignsResponse: when its campaigns expire (0: not set). */
public class CampaignsResponse {
    public long expirationTimestamp;

    public long getExpirationTimestamp() {
        return expirationTimestamp;
    }
}
