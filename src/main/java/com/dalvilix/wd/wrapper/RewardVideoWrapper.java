/*
 * Reward-video base that adds nothing to AdWrapper and only marks the kind.
 */
package com.dalvilix.wd.wrapper;

public abstract class RewardVideoWrapper extends AdWrapper {
}
