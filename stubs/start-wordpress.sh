#!/usr/bin/env bash
# Starts a fresh WordPress site for runs and tests: Debian's wordpress package on MariaDB, served by
# PHP's built-in server on 127.0.0.1:80 at http://www.cms-site.example/dayc, with the administrator
# exampleuser / YOUR_PASSWORD that the servlet names, and the JWT sign-in stand-in (jwt-auth.php)
# as a must-use plugin. Each start makes the database afresh. Runs as root, or through sudo.
set -euo pipefail
[ "$(id -u)" = 0 ] || exec sudo "$0" "$@"
here=$(cd "$(dirname "$0")" && pwd)
site=www.cms-site.example
docroot=/var/lib/wordpress/docroot
content=/var/lib/wordpress/wp-content

packages="wordpress php-cli php-mysql mariadb-server curl procps"
if ! dpkg -s $packages >/dev/null 2>&1; then
	apt-get update -q
	DEBIAN_FRONTEND=noninteractive apt-get install -y -q $packages
fi

mysqladmin ping >/dev/null 2>&1 || service mariadb start
mysql -e 'DROP DATABASE IF EXISTS wordpress; CREATE DATABASE wordpress'

{
	echo "<?php"
	echo "define('DB_NAME', 'wordpress');"
	echo "define('DB_USER', 'root');" # MariaDB knows root on its socket by the user that runs PHP
	echo "define('DB_PASSWORD', '');"
	echo "define('DB_HOST', 'localhost');"
	for key in AUTH_KEY SECURE_AUTH_KEY LOGGED_IN_KEY NONCE_KEY AUTH_SALT SECURE_AUTH_SALT LOGGED_IN_SALT \
		NONCE_SALT JWT_AUTH_SECRET_KEY; do
		echo "define('$key', '$(php -r "echo bin2hex(random_bytes(32));")');"
	done
	echo "define('DISABLE_WP_CRON', true);"
	echo "define('WP_CONTENT_DIR', '$content');"
	echo "\$table_prefix = 'wp_';"
} > /etc/wordpress/config-default.php

mkdir -p "$content/mu-plugins" "$docroot"
cp "$here/jwt-auth.php" "$content/mu-plugins/"
ln -sfn /usr/share/wordpress "$docroot/dayc"

php <<'PHP'
<?php
$_SERVER['HTTP_HOST'] = 'www.cms-site.example';
define('WP_INSTALLING', true);
define('WP_SITEURL', 'http://www.cms-site.example/dayc'); // siteurl and home
require '/usr/share/wordpress/wp-load.php';
require ABSPATH . 'wp-admin/includes/upgrade.php';
add_filter('pre_wp_mail', '__return_false'); // no mail is sent from here
wp_install('Back end', 'exampleuser', 'exampleuser@cms-site.example', true, '', 'YOUR_PASSWORD');
update_option('permalink_structure', '/%postname%/');
PHP

grep -q "[[:space:]]$site\b" /etc/hosts || echo "127.0.0.1 $site" >> /etc/hosts

service apache2 stop >/dev/null 2>&1 || true # the wordpress package brings Apache; port 80 is PHP's here
pkill -f "php -S 127.0.0.1:80 " || true
for i in $(seq 50); do curl -s -o /dev/null "http://127.0.0.1:80/" || break; sleep 0.1; done
setsid nohup php -S 127.0.0.1:80 -t "$docroot" >/var/log/wordpress-php-server.log 2>&1 < /dev/null &
for i in $(seq 100); do
	if curl -sf -o /dev/null "http://$site/dayc/wp-json/"; then
		echo "WordPress serves http://$site/dayc/wp-json/"
		exit 0
	fi
	sleep 0.2
done
echo "WordPress did not answer; see /var/log/wordpress-php-server.log" >&2
exit 1
