#!/usr/bin/env bash
# Run by Maven in generate-sources: puts the AARs' classes on the classpath, builds the resources
# (target/fantan.ap_, androidx R.java) and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
unpack() { # $1: folder of AARs, $2: classes folder
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    tmp=$(mktemp -d)
    unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' -d "$tmp" 2>/dev/null || true
    for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$2"
    done
    rm -rf "$tmp"
  done
}
unpack $T/aars $T/classes
unpack $T/test-aars $T/test-classes

# Resources (see BUILD-NOTES "Resources with Debian's aapt"): aapt v1 needs attr at type 0x01, the committed
# R.java has attr 0x7f03 and anim 0x7f01, so aapt runs on a staged res with those swapped in public.xml and
# tools/ResTypeSwap.java swaps them back inside the built .ap_.
RES=src/main/res MAN=src/main/AndroidManifest.xml APK=$T/fantan.ap_ GEN=$T/generated-sources/aapt S=$T/aapt-stage
RJAVA=src/main/java/com/drabenia/fantan/R.java
FW=/usr/share/android-framework-res/framework-res.apk
ASSETS=src/main/assets
[ -d $ASSETS ] || { ASSETS=$T/empty-assets; mkdir -p $ASSETS; }
[ -d $RES ] && [ -f $MAN ] || { echo "build-android.sh: no $RES or $MAN yet, resources skipped" >&2; exit 0; }
swap_ids() { perl -pi -e 's/0x7f0([13])(?=[0-9a-f]{4}\b)/"0x7f0".(4-$1)/gie' "$@"; }
# R.java fields as sorted lines class.name=value (to check the committed one against aapt's).
fields() { perl -0777 -ne 'while (/static final class (\w+) \{(.*?)\n    \}/sg) { my ($c, $b) = ($1, $2);
  while ($b =~ /int(?:\[\])? ([^\s=]+) ?= ?(\{[^}]*\}|\w+)/g) { my ($n, $v) = ($1, lc $2); $v =~ s/\s|,(?=\})//g;
  print "$c.$n=$v\n" } }' "$1" | LC_ALL=C sort; }
# Rebuild only when an input is newer than the .ap_ (or the generated R.java are gone).
if [ ! -f $APK ] || [ ! -d $GEN ] ||
   [ -n "$(find $RES $MAN $ASSETS $RJAVA $T/aars tools/build-android.sh tools/ResTypeSwap.java -newer $APK -print -quit)" ]; then
  rm -rf $S $GEN && mkdir -p $S $GEN
  cp -r $RES $S/app && swap_ids $S/app/values/public.xml
  sargs=(-S $S/app) pkgs=()
  for aar in $T/aars/*.aar; do # each AAR: res/ as an overlay, its package if R.txt is not empty
    d=$S/$(basename $aar .aar)
    unzip -q -o $aar 'res/*' AndroidManifest.xml R.txt -d $d 2>/dev/null || true
    [ -d $d/res ] && sargs+=(-S $d/res)
    [ -s $d/R.txt ] && pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1))
  done
  # aapt v1 fixes: <id> tags, no format= on android: attrs, android:lStar (API 31) as app attr android_lStar.
  find $S -path '*/values*/*.xml' -exec perl -pi -e 's/<id name=/<item type="id" name=/g; s{</id>}{</item>}g;
    s{<attr name="android:lStar"\s*/>}{<attr name="android_lStar" format="float"/>}g;
    s{<attr\b[^>]*name="android:[^>]*}{$&=~s/ format="[^"]*"//gr}ge' {} +
  aapt package -f -M $MAN "${sargs[@]}" -A $ASSETS --auto-add-overlay -I $FW -m -J $GEN -F $S/app.ap_ \
    --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)"
  swap_ids $(find $GEN -name R.java)
  mv $GEN/com/drabenia/fantan/R.java $S/R.java # the committed R.java is compiled, not aapt's
  bad=$(LC_ALL=C comm -23 <(fields $RJAVA) <(fields $S/R.java)) # committed ids the table lacks
  [ -z "$bad" ] || { echo "build-android.sh: $RJAVA ids differ from the resource table:"; head -40 <<<"$bad"; exit 1; } >&2
  java tools/ResTypeSwap.java $S/app.ap_ $APK.tmp && mv $APK.tmp $APK
fi

# Robolectric finds the app through this test-classpath file.
P=$T/test-classes/com/android/tools && mkdir -p $P
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\nandroid_custom_package=com.drabenia.fantan\n' \
  "$PWD/$MAN" "$PWD/$APK" "$PWD/$ASSETS" > $P/test_config.properties
