// Stand-in for the Mintegral SDK (not served): init reports done, nothing loads or shows.
package com.mbridge.msdk.out;

public class RewardInfo {
    private final String amount;
    private final String name;
    public RewardInfo(String name, String amount) { this.name = name; this.amount = amount; }
    public String getRewardAmount() { return amount; }
    public String getRewardName() { return name; }
}
