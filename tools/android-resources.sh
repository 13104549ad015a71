#!/usr/bin/env bash
# Android resource/AAR step, run by Maven (exec-maven-plugin, phase generate-sources).
#
#  0. Copies src/main/java and stubs/ into target/app-sources, less the first commit's R$* pieces
#     of the app's R: the R that step 4 generates holds those classes, with each field of a
#     resource that exists pinned to the piece's id in res/values/public.xml.
#  1. Unzips every AAR dependency (lists written by maven-dependency-plugin:build-classpath,
#     in Maven's resolution order) into target/android/aar/<name>/.
#  2. Puts each AAR's classes.jar (+ libs/*.jar) on the classpath by extracting it into
#     target/classes (runtime-scope AARs) or target/test-classes (test-only AARs).
#  3. Builds target/android/fw-extras.apk: a stub "android" package declaring the public
#     framework resources that exist in the Robolectric android-all (SDK 35) but not in Debian's
#     framework-res.apk (API 29), with their real SDK 35 ids (e.g. android:attr/lStar).
#  4. aapt2 compile (cached per AAR) + aapt2 link: writes target/android/resources.ap_
#     (binary resources for Robolectric) and R.java for the app package and every library
#     package (--extra-packages) into target/generated-sources/r.
set -euo pipefail

BASEDIR=${1:?usage: android-resources.sh BASEDIR}
AAPT2=${AAPT2:-aapt2}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PACKAGE=${APP_PACKAGE:-com.bririrex.android.qrcode.app}
MIN_SDK=${MIN_SDK:-23}
TARGET_SDK=${TARGET_SDK:-34}

T=$BASEDIR/target
A=$T/android
GEN=$T/generated-sources/r
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets

# ---- 0: stage the sources --------------------------------------------------------------------
SRC=$T/app-sources
rm -rf "$SRC"; mkdir -p "$SRC"
cp -r "$BASEDIR/src/main/java/." "$SRC/"
[ -d "$BASEDIR/stubs" ] && cp -r "$BASEDIR/stubs/." "$SRC/"
rm -f "$SRC/${APP_PACKAGE//.//}/R\$"*.java

command -v "$AAPT2" >/dev/null || { echo "aapt2 not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

mkdir -p "$A/aar" "$A/flat" "$T/classes" "$T/test-classes"

read_list() { [ -s "$1" ] && tr ':' '\n' < "$1" | grep -E "$2" || true; }
mapfile -t MAIN_AARS < <(read_list "$A/aars-main.txt" '\.aar$')
mapfile -t TEST_AARS < <(read_list "$A/aars-test.txt" '\.aar$')
ANDROID_ALL=$(read_list "$A/android-all.txt" 'android-all.*\.jar$' | head -1)

# ---- 1+2: unpack AARs, extract their jars ---------------------------------------------------
inline_macros() {   # Debian's aapt2 does not know <macro> (material): put each value where @macro/x stands
  [ -d "$1" ] && grep -rlq '<macro ' "$1" || return 0
  find "$1" -name '*.xml' -print0 | xargs -0 perl -e '
    my (%m, %src);
    for my $f (@ARGV) { open my $h, "<", $f; local $/; $src{$f} = <$h>;
      $m{$1} = $2 while $src{$f} =~ /<macro name="([^"]+)">([^<]*)<\/macro>/g }
    for my $f (@ARGV) { my $s = $src{$f};
      $s =~ s/\s*<macro name="[^"]+">[^<]*<\/macro>//g;
      1 while $s =~ s/\@macro\/([A-Za-z0-9_]+)/$m{$1}/g;
      if ($s ne $src{$f}) { open my $h, ">", $f; print $h $s } }'
}
unpack() {   # unpack one AAR (again only when it changed); prints its directory
  local aar=$1 dir
  dir=$A/aar/$(basename "$aar" .aar)
  if [ ! -f "$dir/.stamp" ] || [ "$aar" -nt "$dir/.stamp" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    inline_macros "$dir/res"
    touch "$dir/.stamp"
  fi
  echo "$dir"
}
extract_classes() {   # AAR jars -> class directory
  local dir=$1 out=$2 j
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$out"
  done
  rm -rf "$out/META-INF/MANIFEST.MF" "$out/META-INF/versions" "$out/module-info.class"
}

declare -A IS_MAIN=()
LIB_DIRS=()      # AAR dirs with resources, Maven order (dependents before their dependencies)
PKGS=()          # library packages that need an R class
for aar in "${MAIN_AARS[@]}"; do
  IS_MAIN[$aar]=1
  dir=$(unpack "$aar")
  extract_classes "$dir" "$T/classes"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then LIB_DIRS+=("$dir"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ] && [ -s "$dir/R.txt" ]; then PKGS+=("$pkg"); fi
done
for aar in "${TEST_AARS[@]}"; do
  [ -n "${IS_MAIN[$aar]:-}" ] && continue
  extract_classes "$(unpack "$aar")" "$T/test-classes"
done

# ---- 3: framework extras stub (public SDK 35 resources unknown to framework-res 29) ---------
EXTRAS=$A/fw-extras.apk
if [ -n "$ANDROID_ALL" ] && { [ ! -f "$EXTRAS" ] || [ "$ANDROID_ALL" -nt "$EXTRAS" ]; }; then
  S=$A/fw-extras; rm -rf "$S"; mkdir -p "$S/res/values"
  mapfile -t RCLS < <(unzip -Z1 "$ANDROID_ALL" 'android/R$*.class' | sed 's/\.class$//; s|/|.|g' | grep -v styleable)
  javap -constants -classpath "$ANDROID_ALL" "${RCLS[@]}" \
    | awk '/^public final class android.R\$/ {t=$4; sub(/android.R\$/,"",t)}
           /public static final int [A-Za-z0-9_]+ = / {v=$7; sub(/;/,"",v); print t, $5, v}' > "$S/r35.txt"
  "$AAPT2" dump resources "$FRAMEWORK_RES" 2>/dev/null \
    | sed -n 's/^ *resource 0x[0-9a-f]* \([a-z]*\)\/\([^ ]*\).*PUBLIC.*/\1 \2/p' > "$S/r29.txt" || true
  awk '{n=$2; gsub(/\./,"_",n); print $1, n}' "$S/r29.txt" | sort -u > "$S/have.txt"
  awk 'NR==FNR {have[$1" "$2]=1; next}
       !(($1" "$2) in have) {
         t=$1; n=$2; id=sprintf("0x%08x", $3)
         if (t=="style") gsub(/_/, ".", n)
         if      (t=="attr")     v="<attr name=\"" n "\"/>"
         else if (t=="color")    v="<color name=\"" n "\">#00000000</color>"
         else if (t=="dimen")    v="<dimen name=\"" n "\">0dp</dimen>"
         else if (t=="string")   v="<string name=\"" n "\"></string>"
         else if (t=="style")    v="<style name=\"" n "\" parent=\"\"/>"
         else if (t=="bool")     v="<bool name=\"" n "\">false</bool>"
         else if (t=="integer")  v="<integer name=\"" n "\">0</integer>"
         else if (t=="fraction") v="<fraction name=\"" n "\">0%</fraction>"
         else if (t=="id")       v="<item type=\"id\" name=\"" n "\"/>"
         else if (t=="array")    v="<array name=\"" n "\"/>"
         else if (t=="drawable") v="<drawable name=\"" n "\">#00000000</drawable>"
         else next
         print "  " v; print "  <public type=\"" t "\" name=\"" n "\" id=\"" id "\"/>"
       }' "$S/have.txt" "$S/r35.txt" > "$S/body.txt"
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'; cat "$S/body.txt"; echo '</resources>'; } \
    > "$S/res/values/extras.xml"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$S/AndroidManifest.xml"
  "$AAPT2" compile --dir "$S/res" -o "$S/res.zip"
  "$AAPT2" link --manifest "$S/AndroidManifest.xml" -o "$EXTRAS" "$S/res.zip"
  echo "fw-extras.apk: $(grep -c '<public' "$S/res/values/extras.xml") SDK 35 resources added to framework-res 29"
fi
INCLUDES=(-I "$FRAMEWORK_RES")
[ -f "$EXTRAS" ] && INCLUDES+=(-I "$EXTRAS")

# ---- 4: compile + link the resources -----------------------------------------------------------
EXTRA_PKGS=$(printf '%s\n' "${PKGS[@]}" | grep -vx "$APP_PACKAGE" | sort -u | paste -sd: -)
ASSETS=(); [ -d "$APP_ASSETS" ] && ASSETS=(-A "$APP_ASSETS")
rm -rf "$GEN"; mkdir -p "$GEN"

# aapt2: compile each AAR's res once (cached), then link with overlay semantics (-R: last wins)
OVERLAYS=()
for (( i=${#LIB_DIRS[@]}-1; i>=0; i-- )); do   # reversed Maven order: dependencies first
  dir=${LIB_DIRS[$i]}
  flat=$A/flat/$(basename "$dir").zip
  if [ ! -f "$flat" ] || [ "$dir/.stamp" -nt "$flat" ]; then
    "$AAPT2" compile --dir "$dir/res" -o "$flat"
  fi
  OVERLAYS+=(-R "$flat")
done
rm -f "$A/app.zip"
"$AAPT2" compile --dir "$APP_RES" -o "$A/app.zip"
OVERLAYS+=(-R "$A/app.zip")     # the app's own resources win over every library
CMD=("$AAPT2" link \
  "${INCLUDES[@]}" \
  --manifest "$MANIFEST" \
  --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK" \
  --auto-add-overlay \
  "${OVERLAYS[@]}" \
  "${ASSETS[@]}" \
  --java "$GEN" \
  ${EXTRA_PKGS:+--extra-packages "$EXTRA_PKGS"} \
  --output-text-symbols "$A/R.txt" \
  -o "$A/resources.ap_")
printf '%q ' "${CMD[@]}" > "$A/aapt-command.txt"; echo >> "$A/aapt-command.txt"
"${CMD[@]}"
echo "android-resources: ${#MAIN_AARS[@]} AARs (${#LIB_DIRS[@]} with res), R classes for $APP_PACKAGE + ${#PKGS[@]} library packages, aapt2 -> target/android/resources.ap_ (command: target/android/aapt-command.txt)"
