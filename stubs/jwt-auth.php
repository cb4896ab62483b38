<?php
/*
 * Stand-in for the JWT authentication plugin that the Java client signs in with; no registry serves
 * that plugin, so this must-use plugin is written from the client's own calls (AuthenticationApi):
 * - POST /wp-json/jwt-auth/v1/token with the form fields username and password answers
 *   {"token": ...}, or 403 with a code of the form "[jwt_auth] reason".
 * - POST /wp-json/jwt-auth/v1/token/validate checks the Bearer token of the request.
 * - Every request with a valid Bearer token runs as the token's user.
 * Tokens are JSON Web Tokens signed with HMAC-SHA256 over JWT_AUTH_SECRET_KEY from the config;
 * they expire after an hour.
 */

function jwt_auth_stub_base64( $data ) {
	return rtrim( strtr( base64_encode( $data ), '+/', '-_' ), '=' );
}

function jwt_auth_stub_sign( $data ) {
	return jwt_auth_stub_base64( hash_hmac( 'sha256', $data, JWT_AUTH_SECRET_KEY, true ) );
}

/**
 * The user id of the request's Bearer token, null without one, or a WP_Error when it is not valid.
 */
function jwt_auth_stub_user() {
	$header = isset( $_SERVER['HTTP_AUTHORIZATION'] ) ? $_SERVER['HTTP_AUTHORIZATION'] : '';
	if ( 0 !== stripos( $header, 'Bearer ' ) ) {
		return null;
	}
	$parts = explode( '.', trim( substr( $header, 7 ) ) );
	if ( 3 !== count( $parts ) || ! hash_equals( jwt_auth_stub_sign( $parts[0] . '.' . $parts[1] ), $parts[2] ) ) {
		return new WP_Error( 'jwt_auth_invalid_token', 'Signature verification failed', array( 'status' => 403 ) );
	}
	$claims = json_decode( base64_decode( strtr( $parts[1], '-_', '+/' ) ), true );
	if ( $claims['exp'] < time() ) {
		return new WP_Error( 'jwt_auth_invalid_token', 'Expired token', array( 'status' => 403 ) );
	}
	return (int) $claims['sub'];
}

function jwt_auth_stub_token( WP_REST_Request $request ) {
	$user = wp_authenticate( (string) $request['username'], (string) $request['password'] );
	if ( is_wp_error( $user ) ) {
		return new WP_Error( '[jwt_auth] ' . $user->get_error_code(), wp_strip_all_tags( $user->get_error_message() ),
			array( 'status' => 403 ) );
	}
	$now = time();
	$data = jwt_auth_stub_base64( wp_json_encode( array( 'alg' => 'HS256', 'typ' => 'JWT' ) ) ) . '.'
		. jwt_auth_stub_base64( wp_json_encode( array( 'iss' => get_bloginfo( 'url' ), 'iat' => $now,
			'exp' => $now + HOUR_IN_SECONDS, 'sub' => $user->ID ) ) );
	return array( 'token' => $data . '.' . jwt_auth_stub_sign( $data ) );
}

function jwt_auth_stub_validate() {
	$user = jwt_auth_stub_user();
	if ( null === $user ) {
		return new WP_Error( 'jwt_auth_no_auth_header', 'Authorization header not found.', array( 'status' => 403 ) );
	}
	return is_wp_error( $user ) ? $user : array( 'code' => 'jwt_auth_valid_token', 'data' => array( 'status' => 200 ) );
}

add_action( 'rest_api_init', function () {
	foreach ( array( '/token' => 'jwt_auth_stub_token', '/token/validate' => 'jwt_auth_stub_validate' ) as $route => $callback ) {
		register_rest_route( 'jwt-auth/v1', $route, array(
			'methods'             => 'POST',
			'callback'            => $callback,
			'permission_callback' => '__return_true',
		) );
	}
} );

add_filter( 'determine_current_user', function ( $user_id ) {
	$user = jwt_auth_stub_user();
	return is_int( $user ) ? $user : $user_id;
}, 20 );
