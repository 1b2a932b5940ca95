#!/usr/bin/env bash
# Starts the gateway at http://127.0.0.1:8080/rest with the appserver and portal stand-ins from
# stubs/, and stops the stand-ins when the gateway ends. Ports: GATEWAY_PORT, APPSERVER_PORT.
set -e
cd "$(dirname "$0")"
GATEWAY_PORT=${GATEWAY_PORT:-8080}
APPSERVER_PORT=${APPSERVER_PORT:-9090}
PORTAL_IP=127.0.0.2
java stubs/server/standin/StandIns.java "$APPSERVER_PORT" "$PORTAL_IP" "$GATEWAY_PORT" stubs/portal-users.properties &
STAND_INS=$!
trap 'kill $STAND_INS' EXIT
mvn -B jetty:run -Dgateway.port="$GATEWAY_PORT" -Doware.appserver.ip=127.0.0.1 \
    -Doware.appserver.port="$APPSERVER_PORT" -Doware.synergy.ip="$PORTAL_IP"
