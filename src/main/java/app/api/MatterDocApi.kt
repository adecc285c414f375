package app.api

/**
 * Matter document API client built by MatterService; nothing calls it yet.
 */
interface MatterDocApi
