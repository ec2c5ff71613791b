package com.velrania.fyapp.data.adapter;

/**
 * A row of a recommendation list: the same item as a channel cell, opened by its target.
 */
public class RecommendationBitProvider extends ChildChannelProvider {
}
