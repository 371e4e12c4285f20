package com.meizu.ads;

/**
 * Configuration of AD slot.
 *
 */
public class AdSlot {

    /**
     * Markers for w and h in place of a measured size: full screen width, and a height that adapts
     * to content.
     */
    public static final float FULL_WIDTH = -1; /* 屏幕宽度 */
    public static final float AUTO_HEIGHT = -2; /* 高度自适应 */

    /**
     * Adunit ID.
     */
    public String blockId;

    /**
     * Ads count to request. Default value is 1.
     */
    public int adCount;

    public int interval;

    public float w;
    public float h;

    /**
     * Only Builder creates instances, but the fields stay public and can still be changed after
     * build.
     */
    private AdSlot() { }

    public int getAdCount() {
        return adCount;
    }

    public String getBlockId() {
        return blockId;
    }

    public float getExpressViewAcceptedHeight() {
        return h;
    }

    public float getExpressViewAcceptedWidth() {
        return w;
    }

    public int getInterval() {
        return interval;
    }


    /**
     * Unset values default to adCount 1, interval 0, w 0, h 0 and blockId null. Nothing here
     * validates them.
     */
    public static class Builder {
        public String blockId;
        public int adCount = 1;
        public float w;
        public float h;
        public int interval;

        public Builder() {}

        /**
         * Ad unit ID.
         *
         * @param blockId Ad unit ID.
         */
        public Builder setBlockId(String blockId) {
            this.blockId = blockId;
            return this;
        }

        /**
         * Ads count that is expected to request.
         *
         * @param adCount Ads count.
         */
        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        /**
         * Ad creative size.
         * @param width Width.
         * @param height Height.
         */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            this.w = width;
            this.h = height;
            return this;
        }

        public Builder setInterval(int interval) {
            this.interval = interval;
            return this;
        }

        /**
         * Initialize AdSlot object.
         *
         * @return AdSlot Object.
         */
        public AdSlot build() {
            // build copies each field. Setter calls made afterwards do not alter an AdSlot that
            // was already built.
            AdSlot adSlot = new AdSlot();

            adSlot.blockId = blockId;
            adSlot.adCount = adCount;
            adSlot.interval = interval;
            adSlot.w = w;
            adSlot.h = h;

            return adSlot;
        }

    }
}
