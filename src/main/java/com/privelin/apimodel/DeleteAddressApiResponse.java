package com.privelin.apimodel;

/**
 * Answer to deleting an address; the app reads its status and message.
 */
public class DeleteAddressApiResponse extends ApiResponse {
}
